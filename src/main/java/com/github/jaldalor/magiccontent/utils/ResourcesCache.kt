/*
 * Keeps the given Android Context as a private property and declares nothing else.
 */
package com.github.jaldalor.magiccontent.utils

import android.content.Context

class ResourcesCache(private val context: Context)
