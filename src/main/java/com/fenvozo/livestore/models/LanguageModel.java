/*
 * Name and word set of one language; the fields have no setter, so only reflection fills them.
 */
package com.fenvozo.livestore.models;

/**
 * A language the panel offers, with its words.
 */
public class LanguageModel {
    private String name;
    private WordModels words;

    public String getName() {
        return name;
    }

    public WordModels getWords() {
        return words;
    }
}
