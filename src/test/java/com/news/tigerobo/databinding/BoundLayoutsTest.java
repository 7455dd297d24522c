/*
 * Inflates every layout that data binding handles and checks that each gives its generated binding
 * with all its public view fields set. A layout counts as bound when the mapper maps its tag
 * "layout/<name>_0" back to its id. The total must stay 105, so adding or dropping a bound layout
 * means changing that number.
 */
package com.news.tigerobo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldanex.base.config.kv.Store;
import com.news.tigerobo.DataBinderMapperImpl;
import com.news.tigerobo.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoundLayoutsTest {

    @Test
    public void everyBoundLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the store the music player reads its play mode from, as the application sets it up
        Store.INSTANCE.init(activity.getApplication());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int layoutId = layout.getInt(null);
            // Layouts without binding get no matching id from the mapper and are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != layoutId) {
                continue;
            }
            // Inflated with a parent for its layout params but not attached to it.
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layoutId,
                    new FrameLayout(activity), false);
            StringBuilder className = new StringBuilder();
            // Turns the snake case name into the generated class name: item_news becomes ItemNews,
            // which is checked as ItemNewsBindingImpl.
            for (String part : name.split("_")) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(className + "BindingImpl", binding.getClass().getSimpleName());
            // The public instance fields of the binding's base class are checked one by one, and a
            // null one fails with the layout and field name.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers()) && !Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
            bound++;
        }
        assertEquals(105, bound);
    }
}
