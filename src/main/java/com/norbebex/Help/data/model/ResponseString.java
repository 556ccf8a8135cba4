package com.norbebex.Help.data.model;

/**
 * This class represents the result of any request when the data is a single String.
 */
public class ResponseString {
    //Attributes
    private String cadena;

    /**
     * Constructor.
     * @param cadena String with the data to send.
     */
    public ResponseString (String cadena){
        // Stores the reference as given, null included.
        this.cadena = cadena;
    }

    /**
     * Leaves cadena null; getCadena returns null until setCadena is called.
     */
    public ResponseString (){

    }

    /**
     * Getter method for cadena.
     * @return cadena.
     */
    public String getCadena() {
        return cadena;
    }

    /**
     * Setter method for cadena.
     * @param cadena string to set.
     */
    public void setCadena(String cadena) {
        this.cadena = cadena;
    }
}
