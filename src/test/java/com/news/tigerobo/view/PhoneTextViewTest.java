/*
 * Exercises PhoneTextView's editable text, which regroups digits as 3-4-4 with spaces while
 * getPhone returns the bare digits.
 */
package com.news.tigerobo.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneTextViewTest {

    @Test
    public void showsTheNumberInGroupsAndGivesItBackWithoutSpaces() {
        PhoneTextView phone = new PhoneTextView(RuntimeEnvironment.getApplication());
        // Four digits already get a space after the third: "1381" shows as "138 1".
        phone.getText().append("1381");
        assertEquals("138 1", phone.getText().toString());
        phone.getText().append("2345678");
        assertEquals("138 1234 5678", phone.getText().toString());
        assertEquals("13812345678", phone.getPhone());

        // Indexes 4 to 6 of "138 1234 5678" hold "12"; the remaining digits 138345678 are
        // regrouped into "138 3456 78".
        phone.getText().delete(4, 6);
        assertEquals("138 3456 78", phone.getText().toString());
    }
}
