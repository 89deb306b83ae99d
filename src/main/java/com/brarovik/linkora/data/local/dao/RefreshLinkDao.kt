package com.brarovik.linkora.data.local.dao

interface RefreshLinkDao
