package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.lesson.course.BlendSession;
import com.nortanor.kidsphonics.lite.lesson.course.ConsonantCourse;
import com.nortanor.kidsphonics.lite.lesson.course.LessonSequence;
import com.nortanor.kidsphonics.lite.lesson.course.ShortVowelSession;
import com.nortanor.kidsphonics.lite.lesson.course.SilentECourse;
import com.nortanor.screen.ScreenSpec;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The screens of one type in all five courses, each read as the lesson reads it at its saved screen. */
final class Courses {
	static <T> List<T> all(Class<T> type) throws ReflectiveOperationException {
		List<T> found = new ArrayList<>();
		for (Class<?> course : List.of(ConsonantCourse.class, LessonSequence.class, ShortVowelSession.class,
				SilentECourse.class, BlendSession.class)) {
			ScreenSpec spec = (ScreenSpec) course.getDeclaredConstructor().newInstance();
			for (int i = 0; i < spec.getLayoutId(); i++) {
				((Lesson) spec.getMeasure()).setValue(RuntimeEnvironment.getApplication(), i);
				spec.loadResources(RuntimeEnvironment.getApplication());
				if (type.isInstance(spec.getFactory())) {
					found.add(type.cast(spec.getFactory()));
				}
			}
		}
		return found;
	}
}
