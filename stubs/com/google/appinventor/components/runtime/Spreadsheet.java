package com.google.appinventor.components.runtime;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for App Inventor's Spreadsheet, which reads a Google Sheet: here the sheet is the CSV
 * file SpreadsheetID + ".csv" in the app's assets, its first line the column names. ReadColumn
 * fires GotColumn(sheet, column, values, count); a missing sheet or column goes to ErrorOccurred.
 */
public class Spreadsheet extends AndroidNonvisibleComponent
{
    public static final int ERROR_SHEET_NOT_FOUND = 2101;
    public static final int ERROR_COLUMN_NOT_FOUND = 2102;

    private String spreadsheetId = "";
    private String column = "";

    public Spreadsheet(Component container)
    {
        super(container.getForm());
    }

    public void SpreadsheetID(String spreadsheetId)
    {
        this.spreadsheetId = spreadsheetId;
    }

    public void Column(String column)
    {
        this.column = column;
    }

    public void ReadColumn()
    {
        List<String> values = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                form.getAssets().open(spreadsheetId + ".csv"), StandardCharsets.UTF_8)))
        {
            String header = reader.readLine();
            int index = header == null ? -1 : Arrays.asList(header.split(",")).indexOf(column);
            if (index < 0)
            {
                form.dispatchErrorOccurredEvent(this, "ReadColumn", ERROR_COLUMN_NOT_FOUND,
                        "Column " + column + " not found in sheet " + spreadsheetId);
                return;
            }
            for (String line = reader.readLine(); line != null; line = reader.readLine())
            {
                // Every comma splits a cell, even inside quotes, unlike a sheet read through
                // Google's API, where a cell stays whole.
                String[] cells = line.split(",", -1);
                values.add(index < cells.length ? cells[index].trim() : "");
            }
        }
        catch (IOException e)
        {
            form.dispatchErrorOccurredEvent(this, "ReadColumn", ERROR_SHEET_NOT_FOUND, "Sheet " + spreadsheetId + " not found");
            return;
        }
        EventDispatcher.dispatchEvent(this, "GotColumn", spreadsheetId, column, values, values.size());
    }
}
