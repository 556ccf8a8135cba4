package com.norbebex.Help.domain.model.treatment

import com.norbebex.Help.domain.model.Medicine

class MedicineImpl: Medicine{
    override var laboratorio: String = ""
    override var sustancia: String = ""
    override var formaFarmaceutica: String = ""
    override var viaAdministracion: String = ""
    override var presentacion: String = ""
    override var medicamento: String = ""
    /**
     * Starts false, so it is true only where a caller sets it.
     */
    override var isFromCatalog: Boolean = false
}
