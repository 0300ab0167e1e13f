/*
 * Wraps ViewModelsModuleFactory's view model definitions in one Koin module, with none created
 * eagerly at start.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

object ViewModelsModuleHolder {
    val module: Module = module(createdAtStart = false, moduleDeclaration = ViewModelsModuleFactory())
}
