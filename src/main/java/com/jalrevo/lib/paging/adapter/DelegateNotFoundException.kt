package com.jalrevo.lib.paging.adapter

/**
 * No delegate is registered for the class of an item.
 */
class DelegateNotFoundException(clazz: Class<*>) :
    RuntimeException("Have you registered the ${clazz.name} type and its delegate or binder?")
