package ru.alnevan.api.model

/** An entry of the questions dictionary's subject list. */
typealias DictionaryItem = Subject
