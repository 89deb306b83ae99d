/*
 * Declares an interface with no members, so it offers no database operations.
 */
package com.brarovik.linkora.data.local.dao

interface LocalDatabaseUtilsDao
