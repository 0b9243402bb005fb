/*
 * Holds one registry card's type, title, text, image id and path as a fixed value, with equals,
 * hashCode and toString built from all five fields.
 */
package com.midabex.pregnancy.ui.dashboard;

import z7.t_2;

final class RegistryCardModel {
    private final String type;
    private final String title;
    private final String text;
    private final int image;
    private final String path;

    /**
     * Each String argument is passed with its parameter name to t_2.f before any field is set; the
     * int image is stored as given.
     */
    public RegistryCardModel(String type, String title, String text, int image, String path) {
        t_2.f(type, "type");
        t_2.f(title, "title");
        t_2.f(text, "text");
        t_2.f(path, "path");
        this.type = type;
        this.title = title;
        this.text = text;
        this.image = image;
        this.path = path;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a RegistryCardModel is never equal to this one.
        if (!(other instanceof RegistryCardModel)) {
            return false;
        }
        RegistryCardModel model = (RegistryCardModel) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!t_2.a(this.type, model.type)) {
            return false;
        }
        if (!t_2.a(this.title, model.title)) {
            return false;
        }
        if (!t_2.a(this.text, model.text)) {
            return false;
        }
        if (this.image != model.image) {
            return false;
        }
        if (!t_2.a(this.path, model.path)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31 in the order equals compares them, so equal
        // models hash alike. For example, field hashes 1, 2, 3, image 4 and path hash 5 give
        // (((1·31+2)·31+3)·31+4)·31+5 = 986115.
        return (((this.type.hashCode() * 31 + this.title.hashCode()) * 31 + this.text.hashCode()) * 31 + Integer.hashCode(this.image)) * 31 + this.path.hashCode();
    }

    @Override
    public String toString() {
        return "RegistryCardModel(type=" + this.type + ", title=" + this.title + ", text=" + this.text + ", image=" + this.image + ", path=" + this.path + ")";
    }
}
