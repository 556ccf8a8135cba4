/*
 * Supplies a fixed list of 22 Spanish names of dosage forms, in alphabetical order if accents are
 * ignored. It is built once on the first getList call and then returned as the same shared
 * instance.
 */
package com.norbebex.Help.data.model.fixed;

import java.util.ArrayList;
import java.util.List;

public class FarmaceuticForm {

  private static List<String> list;

  public static List<String> getList(){
    if (list == null){
      // The capacity of 22 matches the 22 entries added below, so the list never resizes.
      list = new ArrayList<>(22);
      list.add("Aerosol");
      list.add("Cápsulas");
      list.add("Cápsulas de liberación prolongada");
      list.add("Comprimidos");
      list.add("Crema");
      list.add("Gel");
      list.add("Jarabe");
      list.add("Óvulo");
      list.add("Parches");
      list.add("Pasta");
      list.add("Polvo");
      list.add("Shampoo");
      list.add("Sólido");
      list.add("Solución");
      list.add("Solución inyectable");
      list.add("Spray");
      list.add("Suspensión");
      list.add("Tabletas");
      list.add("Tabletas de liberación prolongada");
      list.add("Tabletas dispersables");
      list.add("Tabletas efervescentes");
      list.add("Ungüento");
    }
    return list;
  }
}
