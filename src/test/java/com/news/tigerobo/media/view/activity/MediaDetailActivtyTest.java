/*
 * Follows one media account from its detail page. It then checks that the change shows on the
 * page's follow button and in the followed-accounts list built afterwards. The detail page takes
 * the account's id from the intent extra siteId.
 */
package com.news.tigerobo.media.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.news.tigerobo.R;
import com.news.tigerobo.start.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A media account followed from its page shows in the list of followed accounts. */
@RunWith(RobolectricTestRunner.class)
public class MediaDetailActivtyTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Test
    public void aFollowedMediaAccountIsInTheFollowedList() throws Exception {
        // Logs in first, because following needs a user.
        AppBackend.logIn("13800000000", "tiger123");
        // siteId 102 picks the account whose name the next assertion checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaDetailActivty.class).putExtra("siteId", 102);
        Activity media = Robolectric.buildActivity(MediaDetailActivty.class, intent).setup().get();
        AppStart.waitFor(media, 3000);
        assertEquals("The Guardian", ((TextView) media.findViewById(R.id.media_name)).getText().toString());
        media.findViewById(R.id.attention_tv).performClick();
        AppStart.waitFor(media, 3000);
        // Once the follow request is done, the button's text switches to the already-followed
        // string.
        assertEquals(media.getString(R.string.already_attention), ((TextView) media.findViewById(R.id.attention_tv)).getText().toString());

        // A new page is built, so the list comes from the backend and not from the detail page's
        // own state.
        Activity followed = Robolectric.buildActivity(MediaAttentionManagerActivity.class).setup().get();
        AppStart.waitFor(followed, 3000);
        List<String> shown = AppStart.visibleTexts(followed.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("The Guardian"));
    }
}
