package unnamed

/** Material 3 shape-scheme roles the design tokens name (the library's own key-token enum is internal). */
enum class ShapeToken {
    CornerExtraSmall,
    CornerFull,
    CornerLarge,
}
