package com.github.javiersantos.materialstyleddialogs.enums;

/**
 * Stand-in for MaterialStyledDialogs' header styles (not served).
 */
public enum Style {
    HEADER_WITH_ICON
}
