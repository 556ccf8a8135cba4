/*
 * Holds one patient's vaccine card as eighteen fixed vaccine slots plus a list of extra custom
 * vaccines, and passes it between Android components as a Parcel. Lookups and updates both key on
 * the id of each entry's vaccine: getVaccine scans the combined list from getAllVaccines, and
 * setVaccine swaps in the slot or custom entry whose id matches. Parcel reading and writing are
 * positional, so writeToParcel and createFromParcel must visit the slots in the same order, then
 * the custom count, then the custom entries.
 */
package com.norbebex.Help.presentation.entity.vaccine

import android.os.Parcel
import android.os.Parcelable

/**
 * The fields are vars so that setVaccine can replace an entry. customVaccines defaults to an empty
 * list when the card has no extras.
 */
class PatientVaccineCardPresentation(
    var bcg: VaccinePresentation,
    var dpt: VaccinePresentation,
    var hepatitis_a: VaccinePresentation,
    var hepatitis_b: VaccinePresentation,
    var hexavalente: VaccinePresentation,
    var influenza: VaccinePresentation,
    var influenza_booster: VaccinePresentation,
    var meningococo: VaccinePresentation,
    var neumococica: VaccinePresentation,
    var otras_vacunas: VaccinePresentation,
    var pentavalente: VaccinePresentation,
    var rotavirus: VaccinePresentation,
    var sabin: VaccinePresentation,
    var sara: VaccinePresentation,
    var srp: VaccinePresentation,
    var tdap: VaccinePresentation,
    var varicela: VaccinePresentation,
    var vph: VaccinePresentation,
    var customVaccines: List<VaccinePresentation> = emptyList()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PatientVaccineCardPresentation> {
        /**
         * Arguments are read in constructor order, which is exactly the order writeToParcel writes
         * them, from bcg through vph. Reordering either side would give each slot the bytes of its
         * neighbour.
         */
        override fun createFromParcel(parcel: Parcel) = PatientVaccineCardPresentation(
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            VaccinePresentation.createFromParcel(parcel),
            parcel.readInt().let {
                // The count read just before says how many custom records follow. For example, a
                // stored 2 leads to two more reads, while 0 or a negative value gives an empty
                // list.
                val list: MutableList<VaccinePresentation> = mutableListOf()
                for(i in 0 until it) {
                    list.add(VaccinePresentation.createFromParcel(parcel))
                }
                list
            }
        )

        override fun newArray(size: Int): Array<PatientVaccineCardPresentation?> = arrayOfNulls(size)
    }

    /**
     * Lists the fixed slots in a different order from the constructor, with otras_vacunas last
     * among them, and appends the custom vaccines after all eighteen. A new list is built on each
     * call.
     */
    fun getAllVaccines(): List<VaccinePresentation> {
        return listOf(
            bcg,
            hepatitis_a,
            hepatitis_b,
            pentavalente,
            hexavalente,
            dpt,
            rotavirus,
            neumococica,
            meningococo,
            varicela,
            influenza,
            influenza_booster,
            srp,
            sabin,
            tdap,
            sara,
            vph,
            otras_vacunas
        ) + customVaccines
    }

    /**
     * A linear scan over getAllVaccines, so a fixed slot wins over a custom entry with the same
     * id, and the first of any duplicate custom ids is returned. Null means no entry has that id.
     */
    fun getVaccine(vaccineId: String): VaccinePresentation? {
        getAllVaccines().forEach { vaccinePresentation ->
            if(vaccinePresentation.vaccine.id == vaccineId) return vaccinePresentation
        }
        return null
    }

    fun setVaccine(presentation: VaccinePresentation) {
        // Branches are tried top to bottom against the current slot ids, so only the first slot
        // whose id matches is replaced. A custom entry that shares a built-in id can never be
        // reached here.
        when (presentation.vaccine.id) {
            bcg.vaccine.id -> bcg = presentation
            dpt.vaccine.id -> dpt = presentation
            hepatitis_a.vaccine.id -> hepatitis_a = presentation
            hepatitis_b.vaccine.id -> hepatitis_b = presentation
            hexavalente.vaccine.id -> hexavalente = presentation
            influenza.vaccine.id -> influenza = presentation
            influenza_booster.vaccine.id -> influenza_booster = presentation
            meningococo.vaccine.id -> meningococo = presentation
            neumococica.vaccine.id -> neumococica = presentation
            otras_vacunas.vaccine.id -> otras_vacunas = presentation
            pentavalente.vaccine.id -> pentavalente = presentation
            rotavirus.vaccine.id -> rotavirus = presentation
            sabin.vaccine.id -> sabin = presentation
            sara.vaccine.id -> sara = presentation
            srp.vaccine.id -> srp = presentation
            tdap.vaccine.id -> tdap = presentation
            varicela.vaccine.id -> varicela = presentation
            vph.vaccine.id -> vph = presentation
            // Not a built-in vaccine: replace the matching custom one, keeping the list untouched if none matches
            else -> customVaccines.toMutableList().let { customList ->
                customVaccines.forEachIndexed { index, vaccinePresentation ->
                    if (vaccinePresentation.vaccine.id == presentation.vaccine.id) {
                        // Every custom entry with a matching id is replaced, not just the first
                        // one. customVaccines is then pointed at the fresh copy, so this code
                        // never changes the previous list.
                        customList[index] = presentation
                        customVaccines = customList
                    }
                }
            }
        }
    }


    /**
     * Zero reports that the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bcg.writeToParcel(parcel, flags)
        dpt.writeToParcel(parcel, flags)
        hepatitis_a.writeToParcel(parcel, flags)
        hepatitis_b.writeToParcel(parcel, flags)
        hexavalente.writeToParcel(parcel, flags)
        influenza.writeToParcel(parcel, flags)
        influenza_booster.writeToParcel(parcel, flags)
        meningococo.writeToParcel(parcel, flags)
        neumococica.writeToParcel(parcel, flags)
        otras_vacunas.writeToParcel(parcel, flags)
        pentavalente.writeToParcel(parcel, flags)
        rotavirus.writeToParcel(parcel, flags)
        sabin.writeToParcel(parcel, flags)
        sara.writeToParcel(parcel, flags)
        srp.writeToParcel(parcel, flags)
        tdap.writeToParcel(parcel, flags)
        varicela.writeToParcel(parcel, flags)
        vph.writeToParcel(parcel, flags)
        // The size is written before the entries so that createFromParcel knows how many custom
        // records to read back.
        parcel.writeInt(customVaccines.size)
        customVaccines.forEach { it.writeToParcel(parcel, flags) }
    }
}
