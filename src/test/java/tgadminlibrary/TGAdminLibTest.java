/*
 * Checks that a file of SQL lines is run one statement at a time and that a bad line is recorded
 * without stopping the rest.
 */
package tgadminlibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TGAdminLibTest
{
    @TempDir
    File folder;

    @Test
    void upload_runs_every_line_and_reports_the_failed_ones() throws Exception
    {
        TGAdminLib admin=new TGAdminLib();
        // Restarting the identity empties the newspaper table, so only the uploaded names can be
        // read back.
        admin.non_select("truncate trueguide.tnewspapertbl restart identity");
        File upload=new File(folder, "upload.txt");
        Files.write(upload.toPath(), List.of("insert into trueguide.tnewspapertbl (newspapername) values ('A');",
                "insert into trueguide.tnewspapertbl (nosuchcolumn) values ('B');", "",
                "insert into trueguide.tnewspapertbl (newspapername) values ('C');"));
        // Four input lines give a three-line report, the blank one adding nothing, and the failing
        // line is marked FAILED; error_code ends at 8 while A and C still reach the table.
        List<String> report=Files.readAllLines(admin.upload_and_exec(upload.getPath()).toPath());
        assertEquals(8, admin.log.error_code);
        assertEquals(3, report.size());
        assertTrue(report.get(1).startsWith("FAILED insert into trueguide.tnewspapertbl (nosuchcolumn)"));
        admin.glbObj.details="newspaper";
        admin.get_details();
        assertEquals(List.of("A", "C"), admin.glbObj.newspapername_lst);
    }
}
