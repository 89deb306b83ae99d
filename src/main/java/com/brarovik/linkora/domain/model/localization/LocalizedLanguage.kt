package com.brarovik.linkora.domain.model.localization

/** A row of `localized_languages`, in the argument order the queries build it. */
data class LocalizedLanguage(
    @JvmField val localizedStringsCount: Int,
    @JvmField val languageCode: String,
    @JvmField val languageName: String,
    @JvmField val contributionLink: String,
)
