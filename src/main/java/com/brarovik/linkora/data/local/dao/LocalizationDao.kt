/*
 * Declares one suspend call that returns a List of LocalizedLanguage values.
 */
package com.brarovik.linkora.data.local.dao

import com.brarovik.linkora.domain.model.localization.LocalizedLanguage

interface LocalizationDao {
    suspend fun getAllLanguages(): List<LocalizedLanguage>
}
