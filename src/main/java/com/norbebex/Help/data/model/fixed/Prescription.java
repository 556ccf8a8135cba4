/*
 * Supplies a fixed list of 26 Spanish dosing-instruction phrases: tablets at set hour intervals,
 * IM and subcutaneous applications, and spoonfuls. The list is built on the first getList call and
 * cached in a static field. The phrases are kept in insertion order, not sorted, so they come out
 * exactly as written here.
 */
package com.norbebex.Help.data.model.fixed;

import java.util.ArrayList;
import java.util.List;

public class Prescription {

  private static List<String> list;


  public static List<String> getList(){
    if (list == null){
      // No capacity is given, so the default-sized ArrayList grows as the 26 entries are added.
      // The resulting contents are the same either way.
      list = new ArrayList<>();
      list.add("Tomar una cada 6 horas");
      list.add("Tomar una cada 8 horas");
      list.add("Tomar una cada 12 horas");
      list.add("Tomar una al día");
      list.add("Tomar una cada 24 horas");
      list.add("Tomar una diaria por 3 dias");
      list.add("Tomar una diaria por 7 días");
      list.add("Tomar una cada 6 horas por 7 días");
      list.add("Tomar una cada 8 horas por 7 días");
      list.add("Tomar una cada 12 horas por 7 días");
      list.add("Tomar una vez al día con o sin alimento");
      list.add("Tomar una cada alimento, 3 veces al día");
      list.add("Tomar una con desayuno y cena");
      list.add("Tomar una tableta antes del desayuno");
      list.add("Aplicar IM cada 24 horas");
      list.add("Aplicar IM cada 12 horas por 3 días");
      list.add("Aplicar IM cada 12 horas por 7 días");
      list.add("Aplicar IM una diaria por 7 días");
      list.add("Aplicar IM una diaria");
      list.add("Tomar una cada 6 a 8 horas en caso de dolor");
      list.add("Tomar una cucharada 3 veces al día");
      list.add("Tomar una cucharada cada 6 horas");
      list.add("Aplicar subcutánea en muslo o abdomen cada semana");
      list.add("Aplicar subcutánea en muslo o abdomen cada 15 días");
      list.add("Aplicar intravenosa cada mes");
      list.add("Tomar una diaria por 10 días");
    }
    return list;
  }
}
