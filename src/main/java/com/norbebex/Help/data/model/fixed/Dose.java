/*
 * Supplies a fixed catalogue of 166 dose strengths as display strings. The list is built on the
 * first call to getList and cached in a static field. Entries run in four blocks that begin at the
 * first mg, g, ml and mcg entries, and each block is ordered by its leading number. The list is
 * meant to be shown as it stands rather than sorted as text.
 */
package com.norbebex.Help.data.model.fixed;

import java.util.ArrayList;
import java.util.List;

public class Dose {

  /**
   * Stays null until the first getList call. After that it holds the single shared list, so a
   * change made by one caller is seen by every later caller.
   */
  private static List<String> list;

  public static List<String> getList() {
    // The null check means the entries are added only once; later calls go straight to the return.
    if (list == null) {
      // The capacity of 166 equals the number of add calls below, so the backing array is filled
      // exactly and never grows.
      list = new ArrayList<>(166);
      // The milligram block is ordered by leading number, not alphabetically: "2 mg" comes before
      // "10 mg" here, although a text sort would put "10 mg" first.
      list.add("0.05 mg / 10 ml");
      list.add("0.125 mg / ml");
      list.add("0.2 mg");
      list.add("0.250 mg / ml");
      list.add("0.3 mg / 1ml");
      list.add("0.4 mg");
      list.add("0.5 mg / ml");
      list.add("0.8 mg / ml");
      list.add("1 mg");
      list.add("1 mg / ml");
      list.add("1 mg / 5 ml");
      list.add("1.0 mg / ml");
      list.add("1.6 mg / ml");
      list.add("2 mg");
      list.add("2 mg / ml");
      list.add("2.5 mg");
      list.add("2.5 mg / ml");
      list.add("3.0 mg / ml");
      list.add("4 mg");
      list.add("4 mg /  5 ml");
      list.add("5 mg");
      list.add("5 mg / ml");
      list.add("10 mg");
      list.add("10 mg / ml");
      list.add("10 mg / 1ml");
      list.add("10 mg / 25 mg");
      list.add("12 mg");
      list.add("15 mg");
      list.add("15 mg / 200 mg");
      list.add("18.75 mg / 162.5 mg");
      list.add("20 mg");
      list.add("20 mg /ml");
      list.add("20 mg /100 ml");
      list.add("25 mg");
      list.add("30 mg");
      list.add("30 mg / 1 ml");
      list.add("30 mg / 5 ml");
      list.add("33.3 mg / 166.6mg");
      list.add("37.5 mg");
      list.add("37.5 mg / 325 mg");
      list.add("40 mg");
      list.add("40 mg / 1 ml");
      list.add("40 mg / 5 ml");
      list.add("40 mg / 100 ml");
      list.add("40 mg - 200 mg / 5 ml");
      list.add("50 mg");
      list.add("50 mg / g");
      list.add("50 mg / 5 ml");
      list.add("50 mg / 100 ml");
      list.add("60 mg");
      list.add("60 mg  / 300 mg");
      list.add("65 mg");
      list.add("75 mg");
      list.add("75 mg / 650 mg");
      list.add("80 mg");
      list.add("80 mg / 400 ml");
      list.add("80 mg / 5 ml");
      list.add("90 mg");
      list.add("100 mg");
      list.add("100 mg / ml");
      list.add("100 mg / 2 ml");
      list.add("100 mg / 5 ml");
      list.add("100 mg / 37.5 mg");
      list.add("100 mg / 50 ml");
      list.add("100 mg / 100 ml");
      list.add("100 mg / 400 mg");
      list.add("120 mg / 5 ml");
      list.add("125 mg/ 5 ml");
      list.add("125 mg / 100 mg / 5 ml");
      list.add("150 mg");
      list.add("150 ml 0.5 /1 mg / ml");
      list.add("150 mg / 5 ml");
      list.add("150 mg / 80 mg / 100 ml");
      list.add("160 mg");
      list.add("160 mg / 800 ml");
      list.add("175 mg / 5 ml");
      list.add("180 mg / 100ml");
      list.add("200 mg");
      list.add("200 mg / 5 ml");
      list.add("200 mg / 70 mg");
      list.add("200 mg / 75 mg");
      list.add("200 mg / 75 mg / 45 mg");
      list.add("250 mg");
      list.add("250 mg / 5 ml");
      list.add("250 mg / 15 mg / 5 ml");
      list.add("275 mg / 300 mg");
      list.add("300 mg");
      list.add("300 mg / 5 ml");
      list.add("325 mg");
      list.add("325 mg / 37.5 mg");
      list.add("400 mg");
      list.add("400 mg / ml");
      list.add("400 mg / 4 ml");
      list.add("400 mg / 7 ml");
      list.add("500 mg");
      list.add("500 mg / 5 ml");
      list.add("500 mg / 250 mg / 37.5 mg");
      list.add("550 mg");
      list.add("575 mg");
      list.add("600 mg");
      list.add("650 mg");
      list.add("750 mg");
      list.add("800 mg / 7 ml");
      list.add("850 mg");
      list.add("875 mg");
      list.add("875 mg / 125 mg");
      list.add("900 mg");
      list.add("1000 mg");
      list.add("1200 mg");
      list.add("2000 / 5 ml");
      // The gram block starts here and is again ascending by leading amount, from 1 g up to 400 g.
      list.add("1 g");
      list.add("1 g / 2 ml");
      list.add("1.62 g / 10 mg");
      list.add("2 g");
      list.add("2 g / 100 g");
      list.add("2 g / 100 ml");
      list.add("2.5 g / 100 ml");
      list.add("3 g");
      list.add("3.2  g / 100 ml");
      list.add("5 g");
      list.add("15 g");
      list.add("17 g");
      list.add("40 g");
      list.add("50 g");
      list.add("100 g");
      list.add("255 g");
      list.add("400 g");
      // The millilitre block runs from 1 ml up to 180 ml. Entries such as "5 ml / 125 mg" sit here
      // because their first unit is ml.
      list.add("1 ml");
      list.add("2 ml");
      list.add("2 ml / 0.25 mg");
      list.add("2.5 ml");
      list.add("3 ml");
      list.add("4 ml");
      list.add("4.5 ml");
      list.add("5 ml");
      list.add("5 ml / 125 mg");
      list.add("6 ml");
      list.add("10 ml");
      list.add("15 ml");
      list.add("15 ml / 600 mg");
      list.add("20 ml");
      list.add("25 ml");
      list.add("30 ml");
      list.add("30 ml / 0.6 g");
      list.add("30 ml /1200 mg");
      list.add("50 ml");
      list.add("50 ml / 600 mg");
      list.add("60 ml");
      list.add("60 ml / 50 mg");
      list.add("60 ml / 250mg / 5ml");
      list.add("70 ml");
      list.add("90 ml");
      list.add("100 ml");
      list.add("100 ml / 1mg  / 1ml");
      list.add("100 ml / 100mg / 100ml");
      list.add("120 ml");
      list.add("125 ml");
      list.add("140 ml");
      list.add("180 ml");
      // The microgram block closes the list, ascending from 50 mcg to 10 000 mcg.
      list.add("50 mcg");
      list.add("50 mcg /ml");
      list.add("80 / 4.5 mcg");
      list.add("100 mcg");
      list.add("110 mcg");
      list.add("160 / 4.5 mcg");
      list.add("10 000 mcg");
    }
    // Returns the cached list itself, not a copy, so callers share this one mutable instance.
    return list;
  }
}
