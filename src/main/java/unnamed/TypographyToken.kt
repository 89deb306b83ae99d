package unnamed

/** Material 3 type-scale roles the design tokens name (the library's own key-token enum is internal). */
enum class TypographyToken {
    LabelLarge,
    TitleLarge,
}
