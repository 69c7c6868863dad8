package tgadminlibrary;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Excel (.xls) sheets of columns: row 1 holds the headers, each column's values stand below its
 * header.
 */
public class TGAdminExcel
{
    // The headers, in their order, each with an empty column.
    public Map<String, List> createExcelHeader(String[] headers)
    {
        Map<String, List> columns=new LinkedHashMap<>();
        for(String header : headers)
        {
            columns.put(header, new ArrayList());
        }
        return columns;
    }

    public void exportToExcel(String path, Map<String, List> columns) throws IOException, WriteException
    {
        WritableWorkbook workbook=Workbook.createWorkbook(new File(path));
        WritableSheet sheet=workbook.createSheet("Sheet1", 0);
        int col=0;
        for(Map.Entry<String, List> column : columns.entrySet())
        {
            sheet.addCell(new Label(col, 0, column.getKey()));
            for(int row=0;row<column.getValue().size();row++)
            {
                sheet.addCell(new Label(col, row+1, String.valueOf(column.getValue().get(row))));
            }
            col++;
        }
        workbook.write();
        workbook.close();
    }

    // The first sheet's columns by header text; every column holds a value (perhaps "") for each
    // row below the headers. Empty when the file cannot be read.
    public Map<String, List> readExcel(String path)
    {
        Map<String, List> columns=new LinkedHashMap<>();
        try
        {
            Workbook workbook=Workbook.getWorkbook(new File(path));
            Sheet sheet=workbook.getSheet(0);
            for(int col=0;col<sheet.getColumns();col++)
            {
                List values=new ArrayList();
                for(int row=1;row<sheet.getRows();row++)
                {
                    values.add(sheet.getCell(col, row).getContents());
                }
                columns.put(sheet.getCell(col, 0).getContents().trim(), values);
            }
            workbook.close();
        }
        catch (IOException | BiffException ex)
        {
            Logger.getLogger(TGAdminExcel.class.getName()).log(Level.SEVERE, null, ex);
        }
        return columns;
    }

    // A column that the sheet lacks comes back empty.
    public List getListByName(Map<String, List> columns, String header)
    {
        return columns.getOrDefault(header, new ArrayList());
    }
}
