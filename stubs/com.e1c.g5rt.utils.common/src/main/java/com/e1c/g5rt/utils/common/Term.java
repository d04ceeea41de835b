// Stand-in for the host platform's com.e1c.g5rt.utils.common: a name given in English and in
// Russian.
package com.e1c.g5rt.utils.common;

import java.util.Objects;

public final class Term {

    private final String english;
    private final String russian;

    private Term(String english, String russian) {
        this.english = Objects.requireNonNull(english);
        this.russian = Objects.requireNonNull(russian);
    }

    public static Term term(String english, String russian) {
        return new Term(english, russian);
    }

    public String getEnglish() {
        return english;
    }

    public String getRussian() {
        return russian;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Term && english.equals(((Term) other).english)
                && russian.equals(((Term) other).russian);
    }

    @Override
    public int hashCode() {
        return Objects.hash(english, russian);
    }

    @Override
    public String toString() {
        return english + " / " + russian;
    }
}
