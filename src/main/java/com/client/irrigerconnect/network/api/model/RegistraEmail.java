/*
 * Gson writes the four fields as the request body under their annotated keys. As the class extends
 * Default<Object>, reading the reply fills Default's own fields. The setters let one instance be
 * changed and sent again.
 */
package com.client.irrigerconnect.network.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A contact e-mail to register for the user's e-mail, with the app's version and language. The
 * same class reads the answer.
 */
public class RegistraEmail extends Default<Object> {

    /**
     * Serialized as "email", next to the separate contact address below.
     */
    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("email_contato")
    private String emailContato;

    @Expose
    @SerializedName("app_versao")
    private String versao;

    @Expose
    @SerializedName("app_idioma")
    private String idioma;

    /**
     * Takes the four values in field order. All four are Strings, so swapped arguments still
     * compile and send the wrong keys.
     */
    public RegistraEmail(String email, String emailContato, String versao, String idioma) {
        this.email = email;
        this.emailContato = emailContato;
        this.versao = versao;
        this.idioma = idioma;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailContato(String emailContato) {
        this.emailContato = emailContato;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public void setIdioma(String idioma) {
        this.idioma = idioma;
    }
}
