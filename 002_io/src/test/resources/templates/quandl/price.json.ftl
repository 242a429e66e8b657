{"dataset": {"dataset_code": "${stock}", "column_names": ["Date", "Close"], "data": [["${date}", ${price}]]}}
