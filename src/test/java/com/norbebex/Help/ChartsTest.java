package com.norbebex.Help;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.textfield.TextInputLayout;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.ChartsActivity;
import com.norbebex.Help.presentation.view.activity.ConsultationEditActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J13: the measures taken in a consultation come back from the backend and are plotted on the growth charts. */
@RunWith(RobolectricTestRunner.class)
public class ChartsTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void measuresOfAConsultationArePlottedOnTheCharts() throws Exception {
        // a patient of a year and a half: the two-year range and all six charts
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.MONTH, -18);
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient(
                new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(birth.getTime()));
        ConsultationEditActivity edit = ConsultationEditTest.newConsultation(patient);
        ConsultationEditTest.measure(edit, 0).setText("12.5");
        ConsultationEditTest.measure(edit, 1).setText("85");
        // a consultation dated the 15th, three months ago
        Calendar date = Calendar.getInstance();
        date.add(Calendar.MONTH, -3);
        date.set(Calendar.DAY_OF_MONTH, 15);
        ((TextInputLayout) edit.findViewById(R.id.layout_consultation_date)).getEditText()
                .setText(new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(date.getTime()));
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_consultation));
        TestApp.waitFor(edit::isFinishing);

        // ActionsCardHolder opens the charts with the patient under "patient".
        ChartsActivity charts = Robolectric.buildActivity(ChartsActivity.class,
                new Intent().putExtra("patient", patient)).setup().get();
        RecyclerView list = charts.findViewById(R.id.recycler_charts);
        // the measures of the one consultation follow the six charts
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 7);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        TextView weight = list.getChildAt(6).findViewById(R.id.lbl_weight_value);
        assertEquals("12.5", weight.getText().toString());
        assertEquals("85.0", ((TextView) list.getChildAt(6).findViewById(R.id.lbl_height_value)).getText().toString());
        String month = DateTimeFormat.forPattern("MMMM yyyy").print(date.getTimeInMillis());
        String dated = ((TextView) list.getChildAt(6).findViewById(R.id.lbl_date_value)).getText().toString();
        assertTrue(dated, dated.endsWith(month));
        // the weight-for-age chart draws the patient's point, at 15 months, over its reference curves
        LineChart weightChart = list.getChildAt(0).findViewById(R.id.chart_line);
        List<ILineDataSet> sets = weightChart.getData().getDataSets();
        Entry point = ((LineDataSet) sets.get(sets.size() - 1)).getEntries().get(0);
        assertEquals(15f, point.getX(), 0.6f);
        assertEquals(12.5f, point.getY(), 0.001f);
        // the height-for-age chart plots metres, as the app keeps stature
        List<ILineDataSet> heightSets = ((LineChart) list.getChildAt(1).findViewById(R.id.chart_line)).getData().getDataSets();
        assertEquals(0.85f, ((LineDataSet) heightSets.get(heightSets.size() - 1)).getEntries().get(0).getY(), 0.001f);
        // the weight-for-height chart plots weight over stature
        List<ILineDataSet> forHeight = ((LineChart) list.getChildAt(2).findViewById(R.id.chart_line)).getData().getDataSets();
        Entry byHeight = ((LineDataSet) forHeight.get(forHeight.size() - 1)).getEntries().get(0);
        assertEquals(0.85f, byHeight.getX(), 0.001f);
        assertEquals(12.5f, byHeight.getY(), 0.001f);
    }
}
