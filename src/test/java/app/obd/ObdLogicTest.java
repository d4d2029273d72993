package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import org.junit.Test;

/** Reading adapter replies, VIN decoding and PID value decoding. */
public class ObdLogicTest {
    @Test
    public void cleanResponseDropsNulEchoAndWhitespace() {
        assertEquals("41 0C 1A F8", ObdResponses.cleanResponse("\u0000  010C\r41 0C 1A F8\r\r", "010C"));
        // A reply that does not echo the command keeps its text, trimmed.
        assertEquals("NO DATA", ObdResponses.cleanResponse(" NO DATA \r", "010C"));
    }

    @Test
    public void vinDecodesMakerCountryYearAndSerial() {
        VehicleInfo info = VinDecoder.decode("ma3ewde1xs0123456");
        assertEquals("Maruti Suzuki", info.maker);
        assertEquals("India", info.country);
        assertEquals(Integer.valueOf(2025), info.year);
        assertEquals("123456", info.serial);
        // Too short for a year code, and no known maker.
        VehicleInfo shortVin = VinDecoder.decode("XX1");
        assertNull(shortVin.maker);
        assertNull(shortVin.year);
    }

    @Test
    public void pidValuesDecodeFromReplyBytes() {
        // Two-byte temperature (A * 256 + B) / 10 - 40.
        assertEquals(25.0, (Double) new SensorValueConverter(0).i(Arrays.asList(0x02, 0x8A)), 1e-9);
        // One-byte percentage, centred trim and the signed 16-bit value.
        assertEquals(50.196, (Double) new SensorValueConverter(1).i(Arrays.asList(128)), 1e-3);
        assertEquals(-100.0, (Double) new SensorValueConverter(8).i(Arrays.asList(0)), 1e-9);
        assertEquals(-1.0, (Double) new SensorValueConverter(16).i(Arrays.asList(0xFF, 0xFF)), 1e-9);
    }

    @Test
    public void repliesDropStatusLinesAndGiveHexPayloads() {
        String raw = "SEARCHING...\r41 0c 1a f8\r\r>";
        assertEquals(Arrays.asList("410C1AF8"), ObdResponseParser.splitLines(raw));
        assertEquals(Arrays.asList(0x1A, 0xF8), ObdResponseParser.findResponseByMode(0x0C, raw));
        // Multi-frame lines keep their data after the frame index; no matching line gives null.
        assertEquals(Arrays.asList(0x01, 0x31), ObdResponseParser.extractHexPayload("0: 43 01 31\r", "43"));
        assertNull(ObdResponseParser.findResponseByMode(0x0D, "NO DATA\r>"));
    }

    @Test
    public void dtcBytesFormatAsCodes() {
        assertEquals("P0133", ObdResponseParser.formatDtcCode(0x01, 0x33));
        assertEquals("U0100", ObdResponseParser.formatDtcCode(0xC1, 0x00));
    }
}
