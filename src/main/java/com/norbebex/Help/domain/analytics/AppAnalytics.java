/*
 * Wraps Firebase Analytics so that every event carries the same device and user attributes.
 * Callers build an AppEvent, or use the sign-up, login and invite helpers. logEvent(AppEvent)
 * turns the event into a Bundle: writeUserAttributesToBundle fills it first, then the event's
 * custom attributes are copied over it, and the Bundle goes to FirebaseAnalytics. The constructor
 * sets the "pediatric" user property once, from PreferenceUtils. The nested Contents and Event
 * classes only hold string constants for callers to pass as names.
 */
package com.norbebex.Help.domain.analytics;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Each instance sets the "pediatric" user property when it is built, so the property shows the
 * preference as it stood at that moment.
 */
@Singleton
public final class AppAnalytics {

  /**
   * Read on every event for "mk", "sk" and the secretary flag, and once at construction for the
   * pediatrician flag.
   */
  private final PreferenceUtils mPreferences;
  private final FirebaseAnalytics mFirebaseAnalytics;

  /**
   * Calls refreshUserProperties at the end, after both fields are assigned, because that method
   * reads mPreferences and mFirebaseAnalytics.
   */
  @Inject public AppAnalytics(FirebaseAnalytics firebaseAnalytics, PreferenceUtils mpreferences) {
    mFirebaseAnalytics = firebaseAnalytics;
    mPreferences = mpreferences;
    refreshUserProperties();
  }

  /**
   * A null event is logged through Timber and dropped, so nothing reaches Firebase. An empty event
   * name is not checked here and is passed through as it is.
   */
  public void logEvent(AppEvent event) {
    if (event == null) {
      Timber.e("logEvent: [event] must not be null");
      return;
    }
    String eventName = event.getEventName();
    // The Bundle always holds the user attributes, even when the event has no custom attributes.
    Bundle bundle = writeAttributesToBundle(event);
    mFirebaseAnalytics.logEvent(eventName, bundle);
  }

  /**
   * Rejects both null and "" before wrapping the name. The wrapped event has no custom attributes,
   * so only the user attributes are sent.
   */
  public void logEvent(String eventName) {
    if (TextUtils.isEmpty(eventName)) {
      Timber.e("logEvent: [eventName] must not be null or empty");
      return;
    }
    logEvent(new AppEvent(eventName));
  }

  /**
   * The boolean is sent as text, so success true becomes the string "true".
   */
  public void logSignUp(boolean success) {
    logEvent(new AppEvent("sign_up").putCustomAttribute("method", "app").putCustomAttribute("success", String.valueOf(success)));
  }

  /**
   * Only attribute names are checked in AppEvent, so a null profile is still stored under
   * "profile" as a null value.
   */
  public void logLogin(String profile, boolean success) {
    logEvent(new AppEvent("login").putCustomAttribute("method", "app").putCustomAttribute("success", String.valueOf(success)).putCustomAttribute("profile", profile));
  }

  /**
   * Sends a "share" event with all three attributes fixed to "app".
   */
  public void logInvite() {
    logEvent(new AppEvent("share").putCustomAttribute("content_type", "app").putCustomAttribute("item_id", "app").putCustomAttribute("method", "app"));
  }

  /**
   * Both logContent overloads have empty bodies, so calling them sends nothing.
   */
  @Deprecated
  public void logContent(ContentViewEvent content) {
  }

  @Deprecated
  public void logContent(String contentName) {
  }

  /**
   * Because custom attributes are written after the user attributes, a custom key that matches a
   * user one wins. For example, putCustomAttribute("brand", "x") sends "x" instead of
   * Build.MANUFACTURER.
   */
  private Bundle writeAttributesToBundle(AppEvent event) {
    Bundle bundle = new Bundle();
    writeUserAttributesToBundle(bundle);
    Map<String, String> customAttributes = event.getCustomAttributes();
    if (!customAttributes.isEmpty()) {
      for (Map.Entry<String, String> entry : customAttributes.entrySet()) {
        bundle.putString(entry.getKey(), entry.getValue());
      }
    }
    return bundle;
  }

  /**
   * Runs only from the constructor, passing false to isPediatrician. The result is stored as
   * "true" or "false".
   */
  private void refreshUserProperties() {
    mFirebaseAnalytics.setUserProperty("pediatric", String.valueOf(mPreferences.isPediatrician(false)));
  }

  /**
   * Adds "mk", "brand" and "api" to every bundle, and adds "sk" only when isSecretary() is true.
   * Each call reads the preferences again, so later changes to "mk" or "sk" show up on the next
   * event.
   */
  private void writeUserAttributesToBundle(Bundle bundle) {
    bundle.putString("mk", mPreferences.getMk("no-mk"));
    bundle.putString("brand", Build.MANUFACTURER);
    // Prefixes the API level, so SDK_INT 30 becomes "sdk30".
    bundle.putString("api", "sdk" + Build.VERSION.SDK_INT);

    if (mPreferences.isSecretary()) {
      bundle.putString("sk", mPreferences.getSk("no-sK"));
    }
  }

  /**
   * String values kept for screen and content names. Nothing in this class reads them.
   */
  public static final class Contents {
    public static final String TIPO_EXPEDIENTE = "expediente";
    public static final String REGISTRAR_PACIENTE = "registrar paciente";
    public static final String LOGIN = "Login";
    public static final String REGISTRO = "Registro";
    public static final String LISTA_PACIENTES = "Lista de pacientes";
    public static final String LISTA_CIRUGIAS = "Lista de cirugías";
    public static final String LISTA_ARCHIVOS = "Lista de archivos";
    public static final String LISTA_NOTIFICACIONES = "Lista de notificaciones";
    public static final String EXPEDIENTE = "Expediente";
    public static final String ESTADISTICAS = "Estadísticas";
    public static final String VER_PROCEDIMIENTOS = "VerProcedimientos";
    public static final String GESTACIONES = "Gestaciones";
    public static final String COMPARTE_CON_PACIENTE = "Comparte con tu paciente";
    public static final String EDITAR_EVENTO = "Editar / Crear Evento";
    public static final String HISTORIA_CLINICA = "Historia clínica";
    public static final String EDITAR_CIRUGIA = "Editar / Crear Cirugía ";
    public static final String NUEVO_ARCHIVO = "Nuevo archivo";
    public static final String AGENDA_COMPLETA = "Agenda Completa";
    public static final String AGENDA_RESUMEN = "Agenda modo resumen";
    public static final String AJUSTES = "Ajustes";
    public static final String CHAT = "Chat";
  }

  /**
   * Event names for logEvent(String), kept next to ORIGEN, which reads like an attribute key and
   * not an event name.
   */
  public static final class Event {

    public static final String ORIGEN = "origen";
    public static final String ABRIR_APP = "AbrirApp";
    public static final String COMPARTIR_AGENDA = "CompartirAgenda";

    public static final String CANCELAR_CITA_POR_CONFIRMAR = "CancelarCitaPorConfirmar";
    public static final String CITA_EL_PACIENTE_NO_LLEGO = "CitaElPacienteNoLlego";
    public static final String LLAMAR_A_PACIENTE = "LlamarPaciente";
    public static final String LLAMAR_PACIENTE_CITA_POR_CONFIRMAR = "LlamarPacienteCitaPorConfirmar";
    public static final String CITA_CONFIRMADA = "CitaConfirmada";
    public static final String CONFIRMAR_EDITAR_CITA_POR_CONFIRMAR = "ConfirmarEditarCitaPorConfirmar";

    public static final String CERRAR_SESION = "CerrarSesion";

    public static final String NUEVO_PACIENTE = "NuevoPaciente";
    public static final String VER_EXPEDIENTE = "VerExpediente";
    public static final String VER_HISTORIA_CLINICA = "VerHistoriaClinica";
    public static final String CONFIGURAR_COMPARTIR_PACIENTE = "VerHistoriaClinica";
    public static final String EDITAR_ANTECEDENTES = "EditarAntecedentes";
    public static final String EDITAR_OBSERVACIONES = "EditarObservaciones";
    public static final String NUEVA_CIRUGIA = "NuevaCirugia";
    public static final String EDITAR_CIRUGIA = "EditarCirugia";
    public static final String ELIMINAR_ARCHIVO_CIRUGIA = "EliminarArchivoCirugia";
    public static final String AGREGAR_ARCHIVO_CIRUGIA_GALERIA = "AgregarArchivoCirugiaGaleria";
    public static final String AGREGAR_ARCHIVO_CIRUGIA_CAMARA = "AgregarArchivoCirugiaCamara";
    public static final String OCULTAR_CITAS_CANCELADAS = "OcultarCitasCanceladas";
    public static final String VER_CITAS_CANCELADAS = "VerCitasCanceladas";
    public static final String ELIMINAR_ARCHIVO = "EliminarArchivo";
    public static final String VER_ARCHIVO = "VerArchivo";
    public static final String VER_ARCHIVO_MENSAJE = "VerArchivoMensaje";
    public static final String NUEVO_ARCHIVO = "NuevoArchivo";
    public static final String LISTA_PACIENTES_COMPLETA = "ListaPacientesCompleta";
    public static final String NUEVO_EVENTO = "NuevoEvento";
    public static final String EDITAR_EVENTO = "EditarEvento";
    public static final String NUEVO_EVENTO_RECURRENTE = "NuevoEventoRecurrente";
    public static final String EDITAR_EVENTO_RECURRENTE = "EditarEventoRecurrente";
    public static final String CANCELAR_EVENTO = "CancelarEvento";
    public static final String CANCELAR_EVENTO_RECURRENTE = "CancelarEventoRecurrente";
    public static final String NUEVO_EVENTO_GENERADO_DE_UN_EVENTO_RECURRENTE = "NuevoEventoGeneradoDeUnEventoRecurrente";


    public static final String VER_ESTADISTICAS = "VerEstadisticas";
    public static final String ENVIAR_RECORDATORIO_WHATSAPP = "EnviarRecordatorioWhatsApp";
    public static final String ENVIAR_MENSAJE = "EnviarMensaje";
    public static final String OCULTAR_FECHA_SIG_CONSULTA_EXPEDIENTE = "OcultarFechaSigConsultaExpediente";
    public static final String VER_FECHA_SIG_CONSULTA_EXPEDIENTE = "VerFechaSigConsultaExpediente";

    public static final String VER_NOTIFICACION = "VerNotificacion";
    public static final String ENVIAR_LINK = "EnviarLink";

    public static final String NUEVA_URGENCIA = "NuevaUrgencia";
    public static final String EDITAR_URGENCIA = "EditarUrgencia";
    public static final String NUEVA_CONSULTA_MOVIL = "NuevaConsultaMovil";
    public static final String EDITAR_CONSULTA_MOVIL = "EditarConsultaMovil";
    public static final String NUEVA_VISITA = "NuevaVisita";
    public static final String EDITAR_VISITA = "EditarVisita";

    public static final String ELIMINAR_DATOS_APP = "EliminarDatosApp";
    public static final String COPIAR_LINK = "CopiarLink";

    public static final String BUSCAR_MAS_PACIENTES = "BuscarMasPacientes";
    public static final String BUSCAR_LISTA_PACIENTES = "BuscarListaPacientes";
    public static final String BUSCAR_ARCHIVO = "BuscarArchivo";
    public static final String OCULTAR_FECHA_SIG_CONSULTA_LISTA_PACIENTES = "OcultarFechaSigConsultaListaPacientes";
    public static final String VER_FECHA_SIG_CONSULTA_LISTA_PACIENTES = "VerFechaSigConsultaListaPacientes";
    public static final String CANCELAR_SUBIR_ARCHIVO = "CancelarSubirArchivo";
    public static final String RECONOCIMIENTO_VOZ = "ReconocimientoVoz";
    public static final String ACTUALIZAR_LISTA_PACIENTES = "ActualizarListaPacientes";
    public static final String PACIENTE_DUPLICADO_ENCONTRADO = "PacienteDuplicadoEncontrado";
    public static final String HACER_VIDEO_CONSULTA = "HacerVideoConsulta";
    public static final String ENVIAR_LINK_VIDEO_CONSULTA = "EnviarLinkVideoConsulta";
    public static final String AGREGAR_FOTO_PERFIL = "AgregarFotoPerfil";
    public static final String VER_RESUMEN_CONSULTA = "VerResumenConsulta";
    public static final String ENVIAR_RECETA_ELECTRONICA = "EnviarRecetaElectronica";
    public static final String ENVIAR_LINK_DE_COBRO = "EnviarLinkDeCobro";
    public static final String COPIAR_LINK_DE_COBRO = "CopiarLinkDeCobro";
    public static final String MARCAR_COMO_PAGADO_LINK_DE_COBRO = "MarcarComoPagadoLinkDeCobro";
    public static final String GENERAR_LINK_DE_COBRO = "GenerarLinkDeCobro";
    public static final String MOSTRAR_DIALOGO_PAGO = "MostrarDialogoPago";
    public static final String CANCELAR_LINK_DE_COBRO = "CancelarLinkDeCobro";
    public static final String ACTIVAR_RECETA_ELECTRONICA = "ActivarRecetaElectronica";
    public static final String DESACTIVAR_RECETA_ELECTRONICA = "DesactivarRecetaElectronica";
    public static final String VISTA_PREVIA_RECETA_ELECTRONICA = "VistaPreviaRecetaElectronica";
    public static final String VER_RECETA_ELECTRONICA = "VerRecetaElectronica";
    public static final String NUEVA_URGENCIA_CON_RECETA_ELECTRONICA = "NuevaUrgenciaConRecetaElectronica";
    public static final String EDITAR_URGENCIA_CON_RECETA_ELECTRONICA = "EditarUrgenciaConRecetaElectronica";
    public static final String NUEVA_CONSULTA_MOVIL_CON_RECETA_ELECTRONICA = "NuevaConsultaMovilConRecetaElectronica";
    public static final String EDITAR_CONSULTA_MOVIL_CON_RECETA_ELECTRONICA = "EditarConsultaMovilConRecetaElectronica";
    public static final String NUEVA_VISITA_CON_RECETA_ELECTRONICA = "NuevaVisitaConRecetaElectronica";
    public static final String EDITAR_VISITA_CON_RECETA_ELECTRONICA = "EditarVisitaConRecetaElectronica";

    public static final String SELECCIONAR_PANTALLA_INICIO_LISTA_PACIENTES = "SeleccionarPantallaInicioListaPacientes";
    public static final String SELECCIONAR_PANTALLA_INICIO_AGENDA = "SeleccionarPantallaInicioAgenda";
    public static final String CAMBIAR_AGENDA = "CambiarAgenda";
    public static final String CAMBIAR_FIRMA = "CambiarFirma";
    public static final String CAMBIO_MEDICO = "CambioMedico";
    public static final String SELECCIONAR_PANTALLA_INICIO_AGENDA_DIA = "SeleccionarPantallaInicioAgendaDia";
    public static final String GRABAR_AUDIO = "GrabarAudio";
    public static final String PAGINA_INICIO = "CambiarPaginaInicio";

    public static final String ABRIR_APP_NOTIFICACION = "AbrirAppNotificacion";
  }
}
