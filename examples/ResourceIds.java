/*
 * Looks up each type/name argument as an int field on R's nested class of that type and prints it
 * in eight-digit hex.
 */
import java.lang.reflect.Field;

/** Prints the id of each resource given as type/name, found through the field of R's nested class. */
public class ResourceIds {
  public static void main(String[] args) {
    for (String arg : args) {
      // The limit of 2 keeps further slashes in the name, and an argument without a slash makes
      // index 1 fail, which is reported as no resource.
      String[] typeAndName = arg.split("/", 2);
      try {
        Field field = Class.forName("com.brivano.mobile.R$" + typeAndName[0]).getField(typeAndName[1]);
        System.out.printf("%s = 0x%08x%n", arg, field.getInt(null));
      } catch (ReflectiveOperationException | ArrayIndexOutOfBoundsException e) {
        System.out.println("no resource " + arg);
        // Exits on the first missing resource, so later arguments are not printed.
        System.exit(1);
      }
    }
  }
}
