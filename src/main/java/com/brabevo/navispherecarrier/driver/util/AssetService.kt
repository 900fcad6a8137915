/*
 * Loads notice text from assets under web/, picking a language and region folder from string
 * resources and, for some notice types, a light or dark file variant. If the localized read fails
 * it falls back to the English asset, and if that also fails it reports the error and returns an
 * empty string.
 */
package com.brabevo.navispherecarrier.driver.util

import android.content.Context
import com.brabevo.java.core.interfaces.ILogger
import com.brabevo.navispherecarrier.domain.account.NoticeType
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.enums.LightDarkEnum
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AssetService(
    private val mContext: Context,
    private val mLogger: ILogger
) {
    /**
     * Privacy policy, terms and communications get the theme prefix, while routing notice and
     * about use the plain name. Any other type returns an empty string without reading assets.
     */
    fun getNoticeContent(noticeType: NoticeType, isLightTheme:Boolean? = false): String {
        val prefix = getPrefix(isLightTheme)
        return when (noticeType) {
            NoticeType.PrivacyPolicy -> getFileString(prefix + noticeType.getNonprefixedFileName())
            NoticeType.ToS -> getFileString(prefix + noticeType.getNonprefixedFileName())
            NoticeType.RoutingNotice -> getFileString(noticeType.getNonprefixedFileName())
            NoticeType.About -> getFileString(noticeType.getNonprefixedFileName())
            NoticeType.Communications -> getFileString(prefix + noticeType.getNonprefixedFileName())
            else -> ""
        }
    }

    // A null theme flag is treated as the light theme
    fun getPrefix(isLightTheme: Boolean? = false): String {
        return if (isLightTheme ?: true) "-" + LightDarkEnum.Light else "-" + LightDarkEnum.Dark
    }

    /**
     * Returns an empty string when both the localized read and the English read throw IOException.
     */
    private fun getFileString(fileName: String): String {
        var content = ""
        try {
            val localePrefix = mContext.getString(R.string.language_prefix)
            val regionPrefix = mContext.getString(R.string.region_prefix)
            content = getFileString(fileName, localePrefix, regionPrefix)
        } catch (ex: IOException) {
            // Fall back to the English asset
            try {
                content = getFileString(fileName, "EN", "")
            } catch (ex2: IOException) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                mLogger.d("AssetFileLoad", "Caught an exception loading an asset file" + ex2.message, false)
            }
        }
        return content
    }

    @Throws(IOException::class)
    private fun getFileString(fileName: String, languagePrefix: String = "EN", regionPrefix: String? = null): String {
        val newFileStringBuilder = StringBuilder()
        val stringAssetManager = mContext.assets

        // A blank region, or one shorter than two characters, is dropped. With language en, region
        // us and file name notice.txt the path is web/EN-US-notice.txt; with an empty region it is
        // web/EN-notice.txt.
        val regionSuffix = if (regionPrefix.isNullOrBlank() || regionPrefix.length < 2) {
            ""
        } else {
            "-${regionPrefix.uppercase()}"
        }
        val stringFile = stringAssetManager.open("web/${languagePrefix.uppercase()}$regionSuffix$fileName")
        val br = BufferedReader(InputStreamReader(stringFile))
        var line: String?
        while ((br.readLine().also { line = it }) != null) {
            newFileStringBuilder.append(line)
        }
        br.close()
        return newFileStringBuilder.toString()
    }
}
