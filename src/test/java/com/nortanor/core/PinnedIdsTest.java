/*
 * Checks that the hand-kept id classes in the core package agree with the generated R classes.
 * check walks each public field of a fixed class and skips names R lacks. For every other field it
 * asserts that the value equals R's and that the resource table gives it the field's name. Each
 * class must match at least one field, so a class that matches none fails.
 */
package com.nortanor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.nortanor.kidsphonics.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {

	/** Every fixed id whose resource ships equals R's and names that resource in the table. */
	private int check(Class<?> fixed, Class<?> generated) throws Exception {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		int shipped = 0;
		for (Field field : fixed.getFields()) {
			Field r;
			try {
				r = generated.getField(field.getName());
			} catch (NoSuchFieldException notShipped) {
				// A name that R does not have is not a failure; it is just not counted.
				continue;
			}
			assertEquals(field.getName(), r.getInt(null), field.getInt(null));
			assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
			shipped++;
		}
		return shipped;
	}

	@Test
	public void fixedIdsMatchTheResourceTable() throws Exception {
		assertTrue(check(DrawableIds.class, R.drawable.class) > 0);
		assertTrue(check(IdRes.class, R.id.class) > 0);
		assertTrue(check(LayoutIds.class, R.layout.class) > 0);
	}
}
