/*
 * Exposes the chat Koin module, whose declarations come from ChatModuleDeclaration.
 */
package app.chat

import org.koin.core.module.Module
import org.koin.dsl.module

val chatModule: Module = module(moduleDeclaration = ChatModuleDeclaration())
