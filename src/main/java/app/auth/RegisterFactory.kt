package app.auth

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/** Adds [definition] to [module] as a factory (a new instance each lookup), as Koin's `factory { }` does. */
@OptIn(KoinInternalApi::class)
fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
    FactoryInstanceFactory(definition).also { module.indexPrimaryType(it) }
