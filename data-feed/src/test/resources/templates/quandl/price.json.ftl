{"dataset": {"dataset_code": "${stock}", "description": "${description}", "column_names": ["Date", "Close"], "data": [["${date}", ${price}]]}}
