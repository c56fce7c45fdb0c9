/*
 * Reflects over every nested class of R and checks that each public field's int ID has top byte
 * 0x7f, shares one type byte per class, and is unique.
 */
package jp.co.selnovex.satbox.airhockeyondesk.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** R のテスト。 */
public class RTest {
	/** すべての ID がパッケージ 0x7f、クラスごとに一つの型を持ち、重複しないこと。 */
	@Test
	public void idsFollowPackageTypeEntryForm() throws Exception {
		Set<Integer> seen = new HashSet<>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			Integer typeByte = null;
			for (Field field : type.getDeclaredFields()) {
				if (!Modifier.isPublic(field.getModifiers())) {
					continue;
				}
				// Reads the field statically, so each public field must be a static int.
				int id = field.getInt(null);
				String name = type.getSimpleName() + "." + field.getName();
				assertEquals(name, 0x7f, id >>> 24);
				if (typeByte == null) {
					// The first public field fixes the class's type byte, e.g. 0x7f020001 gives
					// 0x02.
					typeByte = (id >>> 16) & 0xff;
				}
				assertEquals(name, (int) typeByte, (id >>> 16) & 0xff);
				// The set is shared across all nested classes, so duplicates between classes also
				// fail.
				assertTrue(name, seen.add(id));
			}
		}
	}
}
