/*
 * Empty class with no state; instances differ only by identity.
 */
package com.jalrevo.module.base.model

class DividerItemModel
