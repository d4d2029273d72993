/*
 * Builds an A4 car health report as a PDF from AppState values, writes it to a new file in the
 * exports folder of the app cache and returns that File. g makes a fresh instance through j and
 * runs l with V2.o_2.a. l creates one PdfDocument and keeps the page number, current page, canvas
 * and vertical cursor in Ref holders that every AppUiHelpers drawing call receives, so l and the
 * helpers share one page state. Sections follow a fixed order: title and vehicle line, summary,
 * fault codes, then freeze frame, readiness, live readings and AI notes when their data exists,
 * then a closing caption.
 */
package app.obd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.ui.AppUiHelpers;
import kotlin.jvm.internal.Ref;

public final class PdfReportExporter extends b3.i_2 implements i3.e_2 {
    /**
     * The int goes to the b3.i_2 constructor unchanged; j always passes 2.
     */
    public PdfReportExporter(int i, Z2.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        u3.B_2 coroutineScope = (u3.B_2) obj;
        // Each call builds a new instance for the given continuation and runs its body, so nothing
        // carries over between exports.
        return ((PdfReportExporter) j((Z2.d_2) obj2, coroutineScope)).l(V2.o_2.a);
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object obj) {
        return new PdfReportExporter(2, continuation);
    }

    @Override
    public final Object l(Object obj) {
        try {
            android.support.v4.media.session.b_2.X(obj);
            Context appContext = AppState.getAppContext();
            PdfDocument pdfDocument = new PdfDocument();
            // Page number, current page, canvas and vertical position are shared with the drawing helpers.
            Ref.IntRef pageNumber = new Ref.IntRef();
            pageNumber.element = 1;
            Ref.ObjectRef pageRef = new Ref.ObjectRef();
            // A4 size in points.
            PdfDocument.Page firstPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, pageNumber.element).create());
            pageRef.element = firstPage;
            Ref.ObjectRef canvasRef = new Ref.ObjectRef();
            canvasRef.element = firstPage.getCanvas();
            Ref.FloatRef cursorY = new Ref.FloatRef();
            // Drawing starts 48 points from the top; the title's x position is also 48.
            cursorY.element = 48.0f;
            Paint titlePaint = new Paint();
            // -16777216 is opaque black as an ARGB int and style 1 is bold: titles use bold 22 pt,
            // headings bold 13 pt, body 10.5 pt dark grey and captions 9.5 pt lighter grey.
            titlePaint.setColor(-16777216);
            titlePaint.setTextSize(22.0f);
            Typeface typeface = Typeface.DEFAULT;
            titlePaint.setTypeface(Typeface.create(typeface, 1));
            titlePaint.setAntiAlias(true);
            Paint headingPaint = new Paint();
            headingPaint.setColor(-16777216);
            headingPaint.setTextSize(13.0f);
            headingPaint.setTypeface(Typeface.create(typeface, 1));
            headingPaint.setAntiAlias(true);
            Paint bodyPaint = new Paint();
            bodyPaint.setColor(Color.rgb(40, 40, 44));
            bodyPaint.setTextSize(10.5f);
            bodyPaint.setAntiAlias(true);
            Paint captionPaint = new Paint();
            captionPaint.setColor(Color.rgb(110, 110, 118));
            captionPaint.setTextSize(9.5f);
            captionPaint.setAntiAlias(true);
            Paint dividerPaint = new Paint();
            dividerPaint.setColor(Color.rgb(220, 220, 224));
            dividerPaint.setStrokeWidth(1.0f);
            String[] vehicleParts = new String[2];
            Vehicle activeVehicle = AppState.getActiveVehicle();
            // The cursor moves 8 points before the title and 20 after: from 48 the title baseline
            // is at 56 and the next line starts at 76.
            float titleY = cursorY.element += 8.0f;
            ((Canvas) canvasRef.element).drawText("Car health report", 48.0f, titleY, titlePaint);
            cursorY.element += 20.0f;
            // Name and model are joined with " · " after parts for which r3.k.b0 returns true are
            // removed, then " · " and the current date and time in the default locale follow; with
            // name "Car" and the model removed, the line reads "Car · " plus the date, and with
            // both removed it starts with " · ".
            vehicleParts[0] = activeVehicle.name;
            vehicleParts[1] = activeVehicle.model;
            Iterable parts = W2.o_2.P(vehicleParts);
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : parts) {
                if (!r3.k.b0((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            AppUiHelpers.drawWrappedText(bodyPaint, canvasRef, cursorY, pdfDocument, pageRef, pageNumber,
                    W2.m_2.k0(nonBlankParts, " · ", null, null, null, 62) + " · " + new SimpleDateFormat("d MMM yyyy, h:mm a", Locale.getDefault()).format(new Date()),
                    captionPaint, 2048);
            AppUiHelpers.drawSectionHeader(cursorY, canvasRef, headingPaint, dividerPaint, pdfDocument, pageRef, pageNumber, "Summary");
            // The score is shown over 100, so a calcScore() of 87 reads "87 / 100".
            AppUiHelpers.drawTextRow(canvasRef, cursorY, bodyPaint, pdfDocument, pageRef, pageNumber, "Health score", AppState.calcScore() + " / 100");
            Boolean checkEngine = AppState.checkEngineData.getValue();
            String checkEngineText;
            // TRUE gives "On", FALSE gives "Off" and null gives "Not read"; any other non-null
            // value makes l throw A2.b_2, which the outer catch rethrows.
            if (j3.j_2.a(checkEngine, Boolean.TRUE)) {
                checkEngineText = "On";
            } else if (j3.j_2.a(checkEngine, Boolean.FALSE)) {
                checkEngineText = "Off";
            } else {
                if (checkEngine != null) {
                    throw new A2.b_2();
                }
                checkEngineText = "Not read";
            }
            AppUiHelpers.drawTextRow(canvasRef, cursorY, bodyPaint, pdfDocument, pageRef, pageNumber, "Check engine light", checkEngineText);
            AppUiHelpers.drawTextRow(canvasRef, cursorY, bodyPaint, pdfDocument, pageRef, pageNumber, "Battery", AppState.getBatteryStatus().getFirst());
            AppUiHelpers.drawTextRow(canvasRef, cursorY, bodyPaint, pdfDocument, pageRef, pageNumber, "Odometer", AppUiHelpers.formatNumber(AppState.getOdometer(), 0).concat(" km"));
            // The VIN and fuel rows are skipped when their value is null, and the protocol row
            // when r3.k.b0 returns true for its value.
            String aiKeyText = AppState.getVin();
            if (aiKeyText != null) {
                AppUiHelpers.drawTextRow(canvasRef, cursorY, bodyPaint, pdfDocument, pageRef, pageNumber, "VIN", aiKeyText);
            }
            String fuel = AppState.carFuelTypeState.getValue();
            if (fuel != null) {
                AppUiHelpers.drawTextRow(canvasRef, cursorY, bodyPaint, pdfDocument, pageRef, pageNumber, "Fuel", fuel);
            }
            N.k0_2 obdProtocol = AppState.obdProtocol;
            if (!r3.k.b0((String) obdProtocol.getValue())) {
                AppUiHelpers.drawTextRow(canvasRef, cursorY, bodyPaint, pdfDocument, pageRef, pageNumber, "OBD protocol", (String) obdProtocol.getValue());
            }
            // A null from isFuelLow() drops the row; otherwise the answer picks "Yes, " or "No, "
            // and AppState.status gives the distance, 0 when it is null, followed by " km ago".
            Boolean isFuelLow = AppState.isFuelLow();
            if (isFuelLow != null) {
                boolean booleanValue = isFuelLow.booleanValue();
                double fallback = 0.0;
                String distance;
                String prefix;
                if (booleanValue) {
                    Double status = AppState.status.getValue();
                    distance = AppUiHelpers.formatNumber(status != null ? status.doubleValue() : fallback, 0);
                    prefix = "Yes, ";
                } else {
                    Double status = AppState.status.getValue();
                    distance = AppUiHelpers.formatNumber(status != null ? status.doubleValue() : fallback, 0);
                    prefix = "No, ";
                }
                AppUiHelpers.drawTextRow(canvasRef, cursorY, bodyPaint, pdfDocument, pageRef, pageNumber, "Codes cleared recently", prefix + distance + " km ago");
            }
            AppUiHelpers.drawSectionHeader(cursorY, canvasRef, headingPaint, dividerPaint, pdfDocument, pageRef, pageNumber, "Fault codes");
            // The empty message is drawn only when there are no codes, and the loop below then has
            // nothing to iterate.
            if (AppState.getFaultCodes().isEmpty()) {
                AppUiHelpers.drawWrappedText(bodyPaint, canvasRef, cursorY, pdfDocument, pageRef, pageNumber, "No fault codes found.", null, 3072);
            }
            for (FaultCode dtcCode : AppState.getFaultCodes()) {
                // Each code gets a heading-paint line of code and description, and a caption line
                // with its type and the CodeTable.statusLabel result for the code and its pending
                // flag; insight text follows only when insightCache holds the code.
                AppUiHelpers.drawWrappedText(bodyPaint, canvasRef, cursorY, pdfDocument, pageRef, pageNumber, dtcCode.code + "  " + dtcCode.description, headingPaint, 2048);
                CodeTable codeTable = CodeTable.INSTANCE;
                String strLookupStatus = CodeTable.statusLabel(dtcCode.code, dtcCode.isPending());
                AppUiHelpers.drawWrappedText(bodyPaint, canvasRef, cursorY, pdfDocument, pageRef, pageNumber, dtcCode.type + " · " + strLookupStatus, captionPaint, 2048);
                CodeInsight repairInfo = AppState.insightCache.get(dtcCode.code);
                if (repairInfo != null) {
                    if (!r3.k.b0(repairInfo.summary)) {
                        AppUiHelpers.drawWrappedText(bodyPaint, canvasRef, cursorY, pdfDocument, pageRef, pageNumber, repairInfo.summary, null, 3072);
                    }
                    Iterator causes = repairInfo.causes.iterator();
                    while (causes.hasNext()) {
                        Cause causeItem = (Cause) causes.next();
                        String causeName = causeItem.name;
                        // Each cause is a bullet with its likelihood as a percent, for example "•
                        // Spark plug (40%)".
                        AppUiHelpers.drawWrappedText(bodyPaint, canvasRef, cursorY, pdfDocument, pageRef, pageNumber, "• " + causeName + " (" + causeItem.likelihood + "%)", null, 3072);
                    }
                    String cost = repairInfo.cost;
                    if (!r3.k.b0(cost)) {
                        AppUiHelpers.drawWrappedText(bodyPaint, canvasRef, cursorY, pdfDocument, pageRef, pageNumber, "Typical repair cost: ".concat(cost), null, 3072);
                    }
                }
                // Adds 4 points after each code block, whether or not it had insight text.
                cursorY.element += 4.0f;
            }
            if (!AppState.getFreezeFrameValues().isEmpty()) {
                String adapterName = AppState.freezeFrameDtc.getValue();
                // The header reads "Freeze frame" alone when freezeFrameDtc is null, or with " · "
                // and that value appended.
                String suffix = adapterName != null ? " · ".concat(adapterName) : null;
                if (suffix == null) {
                    suffix = "";
                }
                AppUiHelpers.drawSectionHeader(cursorY, canvasRef, headingPaint, dividerPaint, pdfDocument, pageRef, pageNumber, "Freeze frame".concat(suffix));
                for (Map.Entry entry : AppState.getFreezeFrameValues().entrySet()) {
                    int pid = ((Number) entry.getKey()).intValue();
                    double value = ((Number) entry.getValue()).doubleValue();
                    MenuEntry pidInfo = CommandRegistry.find(pid);
                    // PIDs that CommandRegistry.find does not return get no row.
                    if (pidInfo != null) {
                        // pidInfo.order is passed as formatNumber's second argument and subtitle
                        // follows the number after a space.
                        AppUiHelpers.drawTextRow(canvasRef, cursorY, bodyPaint, pdfDocument, pageRef, pageNumber, pidInfo.name, AppUiHelpers.formatNumber(value, pidInfo.order) + " " + pidInfo.subtitle);
                    }
                }
            }
            if (!AppState.getReadinessMonitors().isEmpty()) {
                AppUiHelpers.drawSectionHeader(cursorY, canvasRef, headingPaint, dividerPaint, pdfDocument, pageRef, pageNumber, "Emissions readiness");
                for (Monitor readinessItem : AppState.getReadinessMonitors()) {
                    AppUiHelpers.drawTextRow(canvasRef, cursorY, bodyPaint, pdfDocument, pageRef, pageNumber, readinessItem.name, readinessItem.ready ? "Ready" : "Not ready");
                }
            }
            X.x_2 pidMap = AppState.pidValues;
            if (!pidMap.isEmpty()) {
                AppUiHelpers.drawSectionHeader(cursorY, canvasRef, headingPaint, dividerPaint, pdfDocument, pageRef, pageNumber, "Live readings");
                SortKeyComparator pidMapTracker = new SortKeyComparator(18);
                // Rows follow the list W2.m_2.w0 returns for pidMap.e and a SortKeyComparator
                // built with 18.
                List sortedEntries = W2.m_2.w0(pidMap.e, pidMapTracker);
                Iterator entries = sortedEntries.iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    int pid = ((Number) entry.getKey()).intValue();
                    double value = ((Number) entry.getValue()).doubleValue();
                    MenuEntry pidInfo = CommandRegistry.find(pid);
                    if (pidInfo != null) {
                        AppUiHelpers.drawTextRow(canvasRef, cursorY, bodyPaint, pdfDocument, pageRef, pageNumber, pidInfo.name, AppUiHelpers.formatNumber(value, pidInfo.order) + " " + pidInfo.subtitle);
                    }
                }
            }
            String aiNotes = AppState.aiAnswer.getValue();
            if (aiNotes != null) {
                AppUiHelpers.drawSectionHeader(cursorY, canvasRef, headingPaint, dividerPaint, pdfDocument, pageRef, pageNumber, "AI notes");
                // Each line from r3.k.e0 is drawn on its own, and lines for which r3.k.b0 returns
                // true are skipped.
                Iterator lines = ((List<String>) r3.k.e0(aiNotes)).iterator();
                while (lines.hasNext()) {
                    String line = (String) lines.next();
                    if (!r3.k.b0(line)) {
                        // Strips markdown bold markers and headings.
                        AppUiHelpers.drawWrappedText(bodyPaint, canvasRef, cursorY, pdfDocument, pageRef, pageNumber, r3.k.w0(r3.r_2.N(line, "**", ""), '#', ' '), null, 3072);
                    }
                }
            }
            // 16 extra points separate the last section from the closing caption.
            cursorY.element += 16.0f;
            AppUiHelpers.drawWrappedText(bodyPaint, canvasRef, cursorY, pdfDocument, pageRef, pageNumber, "Generated by OBD App with an ELM327 adapter. AI suggestions can be wrong; confirm with a mechanic.", captionPaint, 2048);
            // Only the page pageRef holds after all drawing is finished here.
            pdfDocument.finishPage((PdfDocument.Page) pageRef.element);
            File exportDir = new File(appContext.getCacheDir(), "exports");
            // The mkdirs() result is not checked; when the folder already exists it returns false
            // and writing goes on.
            exportDir.mkdirs();
            // The millisecond timestamp gives each export its own file name, unless two exports
            // fall in the same millisecond.
            File reportFile = new File(exportDir, "car-health-report-" + System.currentTimeMillis() + ".pdf");
            FileOutputStream stream = new FileOutputStream(reportFile);
            // If writeTo throws, W2.n_2.i gets the stream and that failure in the finally block
            // and the original throwable propagates; on success W2.n_2.i runs with null.
            try {
                pdfDocument.writeTo(stream);
            } catch (Throwable failure) {
                try {
                    throw failure;
                } finally {
                    W2.n_2.i(stream, failure);
                }
            }
            W2.n_2.i(stream, null);
            pdfDocument.close();
            return reportFile;
        } catch (Throwable thrown) {
            // Any throwable, including checked ones such as IOException from FileOutputStream,
            // leaves l unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
