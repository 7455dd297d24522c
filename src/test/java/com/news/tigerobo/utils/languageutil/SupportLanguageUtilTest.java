/*
 * Checks which Locale SupportLanguageUtil picks for a language code; the fr-rFR qualifier sets the
 * system locale to France.
 */
package com.news.tigerobo.utils.languageutil;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "fr-rFR")
public class SupportLanguageUtilTest {

    @Test
    public void mapsTheSupportedLanguagesAndFollowsTheSystemForOthers() {
        assertEquals(Locale.TRADITIONAL_CHINESE, SupportLanguageUtil.getSupportLanguage(LanguageConstants.TRADITIONAL_CHINESE));
        assertEquals(Locale.ENGLISH, SupportLanguageUtil.getSupportLanguage(LanguageConstants.ENGLISH));
        // Japanese is not mapped, so the system locale, France, comes back.
        assertEquals(Locale.FRANCE, SupportLanguageUtil.getSupportLanguage("ja"));
    }
}
