/*
 * Searches locally stored medicines with a free-text query and maps each match to a caller-chosen
 * type T. The lowercased query's first word goes to AppLocalDataStore.findMedicinesByName, and
 * each remaining word then filters those results against four text fields of every entity.
 * setQuery and setMapper must both be called first: a never-set query makes the split throw when
 * the stream is built, and a missing mapper yields empty lists.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.data.model.MedicineEntity;
import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.domain.model.Medicine;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class GetMedicineByName<T> extends FlowableUseCase<List<T>> {
  private AppLocalDataStore mLocalData;
  private Mapper<Medicine, T> mapper;
  private String query;

  @Inject
  public GetMedicineByName(AppLocalDataStore localData) {
    mLocalData = localData;
  }

  /**
   * Only the field text is lowercased here, because the query words already arrive lowercased from
   * setQuery, which makes the comparison case-insensitive.
   */
  private static boolean stringContains(String text, String query) {
    String textLowerCase = Utils.getValueOrDefault(text, "").toLowerCase();
    return textLowerCase.contains(query);
  }

  @Override protected Flowable<List<T>> buildObservableUseCase() {
    // Splitting on a single space means a double space yields an empty word, which contains()
    // matches in any field: "ibuprofeno  400" gives ["ibuprofeno", "", "400"].
    final String[] names = query.split(" ");
    final String firstName = names[0];
    // Every word after the first must appear in one of the medicine's text fields
    final String[] nextNames = names.length > 1 ? Arrays.copyOfRange(names, 1, names.length)
        : new String[] {};

    return mLocalData.findMedicinesByName(firstName).map(medicines -> {
      List<T> result = new ArrayList<>(medicines.size());

      // The mapper is read at each emission, not at build time, so with no mapper set every
      // emission is an empty list.
      if (mapper == null) return result;

      for (MedicineEntity entity : medicines) {
        boolean match = true;

        if (nextNames.length > 0) {
          match = false;
          for (String name : nextNames) {

            match = stringContains(entity.getFormaFarmaceutica(), name) ||
                stringContains(entity.getMedicamento(), name) ||
                stringContains(entity.getSustancia(), name) ||
                stringContains(entity.getPresentacion(), name);

            // Stops at the first word that no field contains, and the entity is then dropped: for
            // "aspirina 500 jarabe", an entity whose fields mention "500" but not "jarabe" is
            // excluded.
            if (!match) break;
          }
        }

        if (match) result.add(mapper.map(entity));
      }

      return result;
    });
  }

  public void setMapper(Mapper<Medicine, T> mapper) {
    this.mapper = mapper;
  }

  public void setQuery(String query) {
    this.query = Utils.getValueOrDefault(query, "").toLowerCase();
  }
}
