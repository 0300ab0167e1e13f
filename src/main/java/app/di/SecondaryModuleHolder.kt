package app.di

import app.tariff.ProfileReducerFactory
import org.koin.core.module.Module
import org.koin.dsl.module

object SecondaryModuleHolder {
    /**
     * The declarations come from ProfileReducerFactory built with 2.
     */
    val module: Module = module(
        moduleDeclaration = ProfileReducerFactory(2)
    )
}
