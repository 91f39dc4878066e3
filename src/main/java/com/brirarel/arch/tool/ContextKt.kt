package com.brirarel.arch.tool

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

/**
 * Builds a FileProvider content Uri for this file, using the package name as authority.
 */
fun File.provideUri(context: Context): Uri = FileProvider.getUriForFile(
    context,
    context.packageName,
    this
)
