package unnamed

/** Material 3 colour-scheme roles the design tokens name (the library's own key-token enum is internal). */
enum class ColorToken {
    Error,
    OnPrimary,
    OnPrimaryContainer,
    OnSurface,
    OnSurfaceVariant,
    Outline,
    Primary,
    Surface,
    SurfaceContainerHighest,
    SurfaceContainerLow,
}
