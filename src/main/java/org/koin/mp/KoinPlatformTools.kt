/*
 * Names a KClass by its hash code, such as "KClass@123".
 */
package org.koin.mp

import kotlin.reflect.KClass

fun KoinPlatformTools.getKClassDefaultName(kClass: KClass<*>): String = "KClass@${kClass.hashCode()}"
