/*
 * An empty FileProvider subclass; all of its behavior comes from the library class.
 */
package com.britefen.ui.util

import androidx.core.content.FileProvider

internal class YellowInboxFileProvider : FileProvider()
