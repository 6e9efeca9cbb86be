/*
 * Holds a mutable, nullable File reference that code in this module can share.
 */
package com.jalrevo.module.base.extension

import java.io.File

internal class OutputFileTaker(var file: File? = null)
