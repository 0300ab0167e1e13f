/*
 * Koin module whose declarations come from ProfileModuleInit(0), which registers the
 * ProfileViewModel factory.
 */
package app.tariff

import org.koin.core.module.Module
import org.koin.dsl.module

val profileModule: Module = module(moduleDeclaration = ProfileModuleInit(0))
