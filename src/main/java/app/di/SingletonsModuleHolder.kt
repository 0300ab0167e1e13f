/*
 * Wraps SingletonsModuleFactory's declarations in one Koin module, with none created eagerly at
 * start.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

object SingletonsModuleHolder {
    val module: Module = module(createdAtStart = false, moduleDeclaration = SingletonsModuleFactory())
}
