/*
 * Holds a shared static array of two attribute resource ids.
 */
package app.ui.actions;

public abstract class ResourceIds {

   public static final int[] attrIds = new int[]{
      2130969385,
      2130969391
   };
}
