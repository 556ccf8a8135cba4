/*
 * Supplies a fixed list of 19 Spanish names for ways a medicine is given, ending with "N/A" and
 * one combined entry. The list is built on the first getList call, and the same instance is
 * returned on every call, in insertion order.
 */
package com.norbebex.Help.data.model.fixed;

import java.util.ArrayList;
import java.util.List;

public class AdministrationWay {

  private static List<String> list;

  public static List<String> getList(){
    if (list == null){
      list = new ArrayList<>(20);
      list.add("Bucal");
      list.add("Bucofaríngea");
      list.add("Cutánea");
      list.add("Externa");
      list.add("Inhalatoria");
      list.add("Intraocular");
      list.add("Intravenosa");
      list.add("Inyectable");
      list.add("Nasal");
      list.add("Oftálmica");
      list.add("Oral");
      list.add("Ótica");
      list.add("Rectal");
      list.add("Sublingual");
      list.add("Tópica");
      list.add("Vaginal");
      list.add("Ungeal");
      list.add("N/A");
      list.add("Oral/Vaginal");
    }
    return list;
  }

}
