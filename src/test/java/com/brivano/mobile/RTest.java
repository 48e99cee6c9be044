/*
 * Checks R's id constants by reflection: that some ids equal fixed values, and that all ids are
 * unique, have top byte 0x7f and share bits 16–23 within each of exactly eight classes.
 */
package com.brivano.mobile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RTest {
  @Test
  void idsOfSeveralTypesAreTheDeclaredValues() {
    assertEquals(0x7f120049, R.string.app_name);
    assertEquals(0x7f0c0035, R.layout.launch_screen);
    assertEquals(0x7f070097, R.drawable.background_splash);
    assertEquals(0x7f0f0002, R.mipmap.ic_launcher);
  }

  @Test
  void idsAreDistinctInPackage0x7fWithOneTypeBytePerClass() throws IllegalAccessException {
    Set<Integer> ids = new HashSet<>();
    Map<Integer, Class<?>> classOfTypeByte = new HashMap<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      // Reads the type byte from the first field, assuming every nested class has one: 0x7f120049
      // >> 16 is 0x7f12, masked to 0x12.
      int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
      // put returns any class already stored for this byte, so null shows no earlier class used
      // it.
      assertNull(classOfTypeByte.put(typeByte, type), "type byte shared by " + type);
      for (Field field : fields) {
        int id = field.getInt(null);
        assertTrue(ids.add(id), "id used twice: " + field);
        assertEquals(0x7f, id >>> 24, field.toString());
        assertEquals(typeByte, (id >> 16) & 0xff, field.toString());
      }
    }
    assertEquals(8, classOfTypeByte.size());
  }
}
