package com.spotify.mobile.android.playlist.loader;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the filter parameter of core-playlist requests: clauses joined by commas, each
 * "field eq value" (a boolean test) or "field contains text" (a text search).
 */
public final class FilterBuilder {
    public enum BoolOp {
        EQUALS("eq"), NOT_EQUALS("ne");

        final String operator;

        BoolOp(String op) {
            this.operator = op;
        }
    }

    private final List<String> clauses = new ArrayList<String>();

    public FilterBuilder addBoolean(String field, BoolOp op, boolean value) {
        clauses.add(field + " " + op.operator + " " + value);
        return this;
    }

    public FilterBuilder addString(String field, String text) {
        clauses.add(field + " contains " + text.replace(",", " "));
        return this;
    }

    public boolean isEmpty() {
        return clauses.isEmpty();
    }

    public String build() {
        StringBuilder out = new StringBuilder();
        for (String clause : clauses) {
            if (out.length() > 0) {
                out.append(',');
            }
            out.append(clause);
        }
        return out.toString();
    }
}
