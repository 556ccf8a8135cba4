/*
 * Keeps a medicine's descriptive text and a catalog flag in private fields and exposes them
 * read-only through the Medicine interface. The setters exist only on this class, so only code
 * holding the concrete type can change a value.
 */
package com.norbebex.Help.domain.model.treatment

import com.norbebex.Help.domain.model.Medicine

class MedicineImpl: Medicine{
    private var laboratorio: String = ""
    private var sustancia: String = ""
    private var formaFarmaceutica: String = ""
    private var viaAdministracion: String = ""
    private var presentacion: String = ""
    private var medicamento: String = ""
    /**
     * Starts false, so a medicine built without calling setFromCatalog counts as not from the
     * catalog.
     */
    private var isFromCatalog: Boolean = false

    override fun getLaboratorio() = laboratorio
    override fun getSustancia() = sustancia
    override fun getFormaFarmaceutica() = formaFarmaceutica
    override fun getViaAdministracion() = viaAdministracion
    override fun getPresentacion() = presentacion
    override fun getMedicamento() = medicamento
    override fun isFromCatalog() = isFromCatalog
    fun setLaboratorio(value: String) { laboratorio = value }
    fun setSustancia(value: String) { sustancia = value }
    fun setFormaFarmaceutica(value: String) { formaFarmaceutica = value }
    fun setViaAdministracion(value: String) { viaAdministracion = value }
    fun setPresentacion(value: String) { presentacion = value }
    fun setMedicamento(value: String) { medicamento = value }
    fun setFromCatalog(value: Boolean) { isFromCatalog = value }
}
