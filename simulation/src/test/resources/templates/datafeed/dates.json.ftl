{"from": "${from}", "to": "${to}"}
