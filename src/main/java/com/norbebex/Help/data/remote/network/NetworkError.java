package com.norbebex.Help.data.remote.network;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Holds the last request error and turns it into a message for the user.
 */
public class NetworkError {

    private Throwable error;

    public void setError(Throwable error) {
        this.error = error;
    }

    public String getAppErrorMessage() {
        if (error instanceof IOException) return "Sin conexión a internet";
        if (error instanceof HttpException) return "Error del servidor (" + ((HttpException) error).code() + ")";
        return error != null && error.getMessage() != null ? error.getMessage() : "Ocurrió un error";
    }
}
